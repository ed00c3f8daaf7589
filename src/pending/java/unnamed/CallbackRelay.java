/*
 * Relays to the holder's `a` object: a() always calls its f(), and b() calls its b() only while
 * the holder's `b` reference yields non-null.
 */
package unnamed;

public final class CallbackRelay implements qc9 {
    public final lv9 holder;

    public CallbackRelay(lv9 callbackHolder) {
        this.holder = callbackHolder;
    }

    public final void a() {
        this.holder.a.f();
    }

    // Forwards only while a reference is held
    public final void b() {
        lv9 callbackHolder = this.holder;
        if (((ov9) callbackHolder.b.get()) != null) {
            callbackHolder.a.b();
        }
    }
}
