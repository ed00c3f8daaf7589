package unnamed;

public final class ErrorState implements UiState {

    public final Throwable throwable;

    public ErrorState(Throwable throwable) {
        throwable.getClass();
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof ErrorState) {
            ErrorState errorState = (ErrorState) obj;
            if (c15.s(this.throwable, errorState.throwable)) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) + (this.throwable.hashCode() * 31);
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final String toString() {
        return MiscUtils.concatWithThrowable("Error(throwable=", ", isLoading=false)", this.throwable);
    }
}
