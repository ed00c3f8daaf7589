/*
 * Abstract base combining AbstractBaseState with StateBase.Callback, adding no members.
 */
package unnamed;

public abstract class SharedPageBase extends AbstractBaseState implements StateBase.Callback {

}
