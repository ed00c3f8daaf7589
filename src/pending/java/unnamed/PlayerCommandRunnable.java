/*
 * Runs one player command for a session. It rejects commands the queue disallows, lets the session
 * callback veto the rest, and dispatches what remains. Completion for the given index is reported
 * before or after dispatch, depending on the command.
 */
package unnamed;

public final class PlayerCommandRunnable implements Runnable {

	public final PlaybackController player;
	public final CommandTarget commandTarget;
	public final int commandId;
	public final PlayerSession session;
	public final int index;
	public final CompletionCallback completion;

	public PlayerCommandRunnable(PlaybackController player, CommandTarget commandTarget, int commandId,
			PlayerSession session, int index, CompletionCallback completion) {
		this.player = player;
		this.commandTarget = commandTarget;
		this.commandId = commandId;
		this.session = session;
		this.index = index;
		this.completion = completion;
	}

	@Override
	public final void run() {
		CommandQueue commandQueue = player.commandQueue;
		// A disallowed command is answered with error -4, and the callback is never asked.
		if (!commandQueue.allows(commandTarget, commandId)) {
			PlaybackController.sendResult(session, commandTarget, index, new PlayerError(-4));
			return;
		}

		int playerCommandRequest = session.callback.onPlayerCommandRequest(session.sessionId
				, session.resolveTarget(commandTarget), commandId);
		// Any non-zero value from the callback is sent back as the error, and nothing is
		// dispatched.
		if (playerCommandRequest != 0) {
			PlaybackController.sendResult(session, commandTarget, index, new PlayerError(playerCommandRequest));
			return;
		}

		// Command 27 completes before it is dispatched
		if (commandId == 27) {
			// Because completion is already reported here, dispatch gets a no-op so it is not
			// reported twice.
			completion.onComplete(session, commandTarget, index);
			commandQueue.dispatch(commandTarget, commandId, new CompletionNoop());
			return;
		}
		commandQueue.dispatch(commandTarget, commandId, () -> completion.onComplete(session, commandTarget, index));
	}
}
