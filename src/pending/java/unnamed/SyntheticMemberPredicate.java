/*
 * Function object that returns whether a reflective Member is synthetic; IS_SYNTHETIC is the one
 * shared instance.
 */
package unnamed;

import java.lang.reflect.Member;

public final class SyntheticMemberPredicate extends n64 implements w44 {
    public static final SyntheticMemberPredicate IS_SYNTHETIC = new SyntheticMemberPredicate(1, Member.class, "isSynthetic", "isSynthetic()Z", 0);

    public SyntheticMemberPredicate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Member member = (Member) obj;
        // getClass makes a null argument throw NullPointerException, and a non-Member has already
        // thrown ClassCastException at the cast.
        member.getClass();
        return member.isSynthetic();
    }
}
