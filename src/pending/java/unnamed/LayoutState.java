/*
 * Mutable holder for the numbers a layout pass works with: available space, current position, item
 * and layout direction, start and end lines, plus three flags. toString prints six of the nine
 * fields and leaves out infinite, recycle and stopInFocusable.
 */
package unnamed;

public final class LayoutState {
    public int available;
    public int currentPosition;
    public int endLine;
    public boolean infinite;
    public int itemDirection;
    public int layoutDirection;
    public boolean recycle;
    public int startLine;
    public boolean stopInFocusable;

    @Override
    public final String toString() {
        StringBuilder localBuilder = new StringBuilder("LayoutState{mAvailable=");
        localBuilder.append(this.available);
        localBuilder.append(", mCurrentPosition=");
        localBuilder.append(this.currentPosition);
        localBuilder.append(", mItemDirection=");
        localBuilder.append(this.itemDirection);
        localBuilder.append(", mLayoutDirection=");
        localBuilder.append(this.layoutDirection);
        localBuilder.append(", mStartLine=");
        localBuilder.append(this.startLine);
        localBuilder.append(", mEndLine=");
        return CommonHelpers.appendIntAndChar(localBuilder, this.endLine, '}');
    }
}
