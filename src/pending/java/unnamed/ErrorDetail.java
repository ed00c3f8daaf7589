/*
 * A DomainError carrying domain, description and identifier strings, always created with the fixed
 * parent argument "----". equals needs the exact same class and equal description, domain and
 * identifier; hashCode folds domain and description through HashUtil.hashStep from a seed of 527
 * and adds the identifier's hash. toString shows the inherited id with domain and description but
 * omits the identifier.
 */
package unnamed;

public final class ErrorDetail extends DomainError {

    public final String identifier;

    public final String domain;

    public final String description;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (other != null) {
            Class otherClass = other.getClass();

            Class ownClass = ErrorDetail.class;

            if (ownClass == otherClass) {
                ErrorDetail detail = (ErrorDetail) other;

                String otherDescription = detail.description;
                String ownDescription = this.description;

                // Each string is dereferenced with no null check, so all three fields must be
                // non-null for equals to complete.
                if (ownDescription.equals(otherDescription)) {
                    String ownDomain = this.domain;

                    String otherDomain = detail.domain;

                    if (ownDomain.equals(otherDomain)) {
                        String ownIdentifier = this.identifier;

                        String otherIdentifier = detail.identifier;

                        if (ownIdentifier.equals(otherIdentifier)) return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 times 31, the seed before the first hashStep.
        int hash = 527;

        String domain = this.domain;

        int partial = HashUtil.hashStep(hash, 31, domain);

        String text = this.description;

        hash = HashUtil.hashStep(partial, 31, text);

        text = this.identifier;
        int identifierHash = text.hashCode();

        // The identifier's hash is added directly rather than going through hashStep like the
        // other two fields.
        hash = hash + identifierHash;

        return hash;
    }

    @Override
    public final String toString() {
        // id comes from a parent class, not from this one.
        String prefix = this.id;

        String result = prefix + ": domain=" + this.domain + ", description=" + this.description;

        return result;
    }

    public ErrorDetail(String domain, String description, String identifier) {
        super("----");

        this.domain = domain;
        this.description = description;
        this.identifier = identifier;
    }

}
