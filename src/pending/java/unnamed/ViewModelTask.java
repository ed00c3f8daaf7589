/*
 * Runs one of eight no-argument actions on a shared TaskHost, chosen by the caseIndex set at
 * construction. Cases 0 and 4 dispose the host and return Unit. The others act on its playback
 * objects and return true.
 */
package unnamed;

public final class ViewModelTask implements Function0 {
    public final int caseIndex;
    public final TaskHost host;

    public ViewModelTask(TaskHost host, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                TaskUtils.dispose(host);
                return Unit.INSTANCE;
            }
            case 1: {
                // Cases 1, 2, 3 and 5 each make a single call on host.playback.
                host.playback.setActive(true);
                return true;
            }
            case 2: {
                host.playback.setPaused(true);
                return true;
            }
            case 3: {
                host.playback.reset();
                return true;
            }
            case 4: {
                TaskUtils.dispose(host);
                return Unit.INSTANCE;
            }
            case 5: {
                host.playback.release();
                return true;
            }
            case 6: {
                SessionHolder session = host.playbackState.session;
                int currentPosition = host.position.index;
                // Seeks the session owner's queue to the host's current position index.
                session.owner.queue.seekTo(currentPosition);
                return true;
            }
            default: {
                PlaybackState play = host.playbackState;
                Retrier retrier = host.retrier;
                // If playback is not ready, the retrier runs again; once ready, any pending
                // debounce job is cancelled instead.
                if (!play.isReady()) {
                    Retrier.retry(retrier);
                } else {
                    EventDebouncer debouncer = play.debouncer;
                    if (debouncer != null) {
                        ((DebounceJob) debouncer).cancel();
                    }
                }
                return true;
            }
        }
    }
}
