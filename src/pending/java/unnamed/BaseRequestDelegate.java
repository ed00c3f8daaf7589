/*
 * Value-style wrapper around a ChildJob. equals, hashCode and toString all delegate to that job,
 * so two delegates over equal jobs behave as the same key.
 */
package unnamed;

public final class BaseRequestDelegate implements RequestDelegate {
    public final ChildJob job;

    public BaseRequestDelegate(ChildJob childJob) {
        this.job = childJob;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof BaseRequestDelegate) {
            return this.job.equals(((BaseRequestDelegate) object).job);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.job.hashCode();
    }

    @Override
    public final String toString() {
        return "BaseRequestDelegate(job=" + this.job + ')';
    }
}
