/*
 * Closed set of three account states, guest, Mecha and none, each a nested singleton class. Every
 * class has a private constructor and a public INSTANCE, so callers share one object per state and
 * can compare by identity or by equals. equals accepts any instance of the same class, hashCode
 * returns a fixed constant per class to stay consistent with that, and toString returns the class
 * name.
 */
package jp.co.dorlatia.mechacomic.android.models;

public interface UserAccount {

    /**
     * Only INSTANCE exists, because the constructor is private.
     */
    public static final class GuestAccount implements UserAccount {
        public static final GuestAccount INSTANCE = new GuestAccount();

        private GuestAccount() {
        }

        /**
         * The same pattern repeats in every state class: identity first, then a type check, so any
         * object of this class is equal and null or another state is not.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GuestAccount)) {
                return false;
            }
            return true;
        }

        /**
         * A fixed constant per class keeps equal objects at equal hashes; each of the three
         * classes returns a different value.
         */
        @Override
        public int hashCode() {
            return 88572026;
        }

        public String toString() {
            return "GuestAccount";
        }
    }

    public static final class MechaAccount implements UserAccount {
        public static final MechaAccount INSTANCE = new MechaAccount();

        private MechaAccount() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MechaAccount)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -403949362;
        }

        public String toString() {
            return "MechaAccount";
        }
    }

    public static final class NoAccount implements UserAccount {
        public static final NoAccount INSTANCE = new NoAccount();

        private NoAccount() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NoAccount)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1115998215;
        }

        public String toString() {
            return "NoAccount";
        }
    }
}
