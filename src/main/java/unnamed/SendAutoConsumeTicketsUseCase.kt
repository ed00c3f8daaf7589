package unnamed

/**
 * Turns on, for a user who opens the first-run guide, the automatic use of free tickets.
 */
class SendAutoConsumeTicketsUseCase(private val settings: SettingsPreferences) {
    suspend operator fun invoke() = settings.setAutoConsumeTickets(true)
}
