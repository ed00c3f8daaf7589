/*
 * Abstract base whose subclasses produce their output by writing through a PatternWriter.
 */
package unnamed;

public abstract class AbstractHandler extends BaseHandler {

    public abstract void handle(PatternWriter writer);
}
