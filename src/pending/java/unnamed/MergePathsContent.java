/*
 * Builds one path out of the path contents that come before it in a content list. accept moves
 * those earlier PathContent items into contents. getPath then either appends all their paths or
 * combines them with a boolean path operation, depending on the merge mode. Every call rebuilds
 * resultPath in place, so each call returns the same Path object.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class MergePathsContent implements PathContent, ListIteratorConsumer {
    public final MergePathsMode mergeMode;
    public final Path firstPath = new Path();
    public final Path opsPath = new Path();
    public final Path resultPath = new Path();
    /**
     * Taken contents are stored in reverse list order, so contents[0] is the item just before this
     * one.
     */
    public final ArrayList contents = new ArrayList();

    public MergePathsContent(MergePathsMode mergeMode) {
        this.mergeMode = mergeMode;
    }

    // Combines the first content's path with all following paths using the given operation.
    public final void combinePaths(Path.Op op) {
        Path opsPath = this.opsPath;
        opsPath.reset();
        Path firstPath = this.firstPath;
        firstPath.reset();
        ArrayList contents = this.contents;
        // Contents from index 1 to the end go into opsPath, walked from the last one back.
        for (int i = contents.size() - 1; i >= 1; i--) {
            PathContent content = (PathContent) contents.get(i);
            if (content instanceof GroupContent) {
                GroupContent group = (GroupContent) content;
                List pathList = group.getPathList();
                for (int j = pathList.size() - 1; j >= 0; j--) {
                    Path path = ((PathContent) pathList.get(j)).getPath();
                    Matrix matrix = group.matrix;
                    TransformAnimation transform = group.transformAnimation;
                    if (transform != null) {
                        matrix = transform.getMatrix();
                    } else {
                        matrix.reset();
                    }
                    // Each child path is transformed in place, either by the group's animated
                    // matrix or, when there is no animation, by the group's matrix reset to
                    // identity.
                    path.transform(matrix);
                    opsPath.addPath(path);
                }
            } else {
                opsPath.addPath(content.getPath());
            }
        }
        // Needs at least one content; with an empty list get(0) throws IndexOutOfBoundsException.
        PathContent first = (PathContent) contents.get(0);
        if (first instanceof GroupContent) {
            GroupContent group = (GroupContent) first;
            List pathList = group.getPathList();
            for (int i = 0; i < pathList.size(); i++) {
                Path path = ((PathContent) pathList.get(i)).getPath();
                Matrix matrix = group.matrix;
                TransformAnimation transform = group.transformAnimation;
                if (transform != null) {
                    matrix = transform.getMatrix();
                } else {
                    matrix.reset();
                }
                path.transform(matrix);
                firstPath.addPath(path);
            }
        } else {
            firstPath.set(first.getPath());
        }
        // resultPath becomes firstPath op opsPath, so REVERSE_DIFFERENCE leaves the later paths
        // minus the first one.
        this.resultPath.op(firstPath, opsPath, op);
    }

    @Override
    public final Path getPath() {
        Path resultPath = this.resultPath;
        // Cleared so each call starts empty; a hidden mode or a mode ordinal outside 0-4 returns
        // an empty path.
        resultPath.reset();
        MergePathsMode type = this.mergeMode;
        if (!type.hidden) {
            int mode = ToStringAppender.modeOrdinal(type.type);
            // Mode 0 only appends every content's path, without a boolean operation.
            if (mode == 0) {
                for (int i = 0; i < this.contents.size(); i++) {
                    resultPath.addPath(((PathContent) this.contents.get(i)).getPath());
                }
                return resultPath;
            }
            if (mode == 1) {
                combinePaths(Path.Op.UNION);
                return resultPath;
            }
            if (mode == 2) {
                combinePaths(Path.Op.REVERSE_DIFFERENCE);
                return resultPath;
            }
            if (mode == 3) {
                combinePaths(Path.Op.INTERSECT);
                return resultPath;
            }
            if (mode == 4) {
                combinePaths(Path.Op.XOR);
                return resultPath;
            }
        }
        return resultPath;
    }

    @Override
    public final void setContents(List contentsBefore, List appendContents) {
        int i = 0;
        ArrayList contents = this.contents;
        while (i < contents.size()) {
            PathContent pathContent = (PathContent) contents.get(i);
            // Each taken content receives the same two lists.
            pathContent.setContents(contentsBefore, appendContents);
            i = i + 1;
        }
    }

    @Override
    public final void accept(ListIterator iterator) {

        // Walks back to this object first, so only items before it in the list are taken.
        while (iterator.hasPrevious()) {
            Object previous = iterator.previous();
            if (previous == this) {
                break;
            }
        }

        // Each earlier PathContent is removed from the list and appended, so [A, B, this] leaves
        // contents [B, A]; other items stay in the list.
        while (iterator.hasPrevious()) {
            Object content = iterator.previous();
            if (content instanceof PathContent) {
                this.contents.add((PathContent) content);
                iterator.remove();
            }
        }
    }
}
