/*
 * Given a pm5 scope, calls p0 with the current size of questList.e, two cj0 objects over that
 * list, and an nl1 that wraps an EpisodeComment. Kinds 0 and 1 differ only in the cj0 codes (21
 * and 22 versus 23 and 24) and the last number given to EpisodeComment.
 */
package unnamed;

import java.util.List;

public final class ListBuilderFunction implements w44 {
    public final int kind;
    public final QuestList questList;

    public ListBuilderFunction(QuestList questList, int kind) {
        this.kind = kind;
        this.questList = questList;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        dea unit = dea.a;
        QuestList list = this.questList;
        switch (kind) {
            case 0:
                pm5 scope = (pm5) obj;
                scope.getClass();
                // The list is read at call time, so its size then sets the count passed to p0. An
                // empty list gives a count of zero.
                List list2 = list.e;
                scope.p0(list2.size(), new cj0(21, list2), new cj0(22, list2), new nl1(new EpisodeComment(list2, list, 0), true, 2039820996));
                return unit;
            default:
                pm5 scope2 = (pm5) obj;
                scope2.getClass();
                List list3 = list.e;
                scope2.p0(list3.size(), new cj0(23, list3), new cj0(24, list3), new nl1(new EpisodeComment(list3, list, 1), true, 2039820996));
                return unit;
        }
    }
}
