package quarilix.logging

/**
 * LoggerProvider puts this object in implicit scope as logger.
 */
object Logger
