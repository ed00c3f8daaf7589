package unnamed;

/**
 * Log severity level.
 */
public enum LogLevel {
	/**
	 * Constants run from least to most severe; reordering them changes their ordinals.
	 */
	Verbose,
	Debug,
	Info,
	Warn,
	Error
}
