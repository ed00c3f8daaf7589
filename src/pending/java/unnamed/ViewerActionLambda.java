/*
 * Function object whose behavior is fixed by the constructor that ran. Kind 0 is built from two
 * strings and three ids; it writes drama, chapter and button parameters into the ParamBundle it
 * receives and returns UnitResult. Kind 1 is built from a Chapter and a ViewerToast; it takes an
 * AssistedScope and returns a ViewerComposeViewModel built from the stored ids, the app info
 * holder and a viewer client from the scope's component.
 */
package unnamed;

import java.util.Map;

import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.ViewerToast;
import jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerComposeViewModel;

public final class ViewerActionLambda implements ObjectFunction {
    public final int kind;
    public final int dramaId;
    public final Object payload;
    public final int chapterId;
    public final int chapterNumber;
    public final Object extra;

    public ViewerActionLambda(int dramaId, Chapter chapter, int chapterId, int chapterNumber, ViewerToast toast) {
        this.kind = 1;
        this.dramaId = dramaId;
        this.payload = chapter;
        this.chapterId = chapterId;
        this.chapterNumber = chapterNumber;
        this.extra = toast;
    }

    @Override
    public final Object invoke(Object obj) {
        // payload and extra are cast according to kind: strings for kind 0, and Chapter and
        // ViewerToast for kind 1. An argument of the wrong type for the kind throws
        // ClassCastException.
        int i = this.kind;
        Object obj2 = this.extra;
        Object obj3 = this.payload;
        switch (i) {
            case 0:
                ParamBundle clickEvent = (ParamBundle) obj;
                String confirmType = (String) obj3;
                String buttonLabel = (String) obj2;
                // drama_id, chapter_id and chapter_number are stored as ints, while confirmtype
                // and buttonlabel go straight into the bundle's entries map.
                CommonHelpers.putTwoEntries(clickEvent, "drama_id", this.dramaId, "chapter_id", this.chapterId);
                clickEvent.putIntValue(this.chapterNumber, "chapter_number");
                Map entries = clickEvent.entries;
                entries.put("confirmtype", confirmType);
                entries.put("buttonlabel", buttonLabel);
                return UnitResult.INSTANCE;
            default:
                AssistedScope assistedScope = (AssistedScope) obj;
                Chapter initialChapter = (Chapter) obj3;
                ViewerToast viewerToast = (ViewerToast) obj2;
                ScopedComponent component = assistedScope.component;
                AppInfoHolderEntryPoint appInfoHolderEntryPoint = ((AppGraph) component.parent).appInfoHolder();
                // A viewer client is requested from the component's provider on every invocation.
                ViewerClient webViewClient = (ViewerClient) component.singletons.viewerClientProvider.get();
                int i2 = this.dramaId;
                int i3 = this.chapterId;
                int i4 = this.chapterNumber;
                return new ViewerComposeViewModel(i2, initialChapter, i3, i4, viewerToast, appInfoHolderEntryPoint, webViewClient);
        }
    }

    public ViewerActionLambda(String str, int i, int i2, int i3, String str2) {
        this.kind = 0;
        this.dramaId = i;
        this.chapterId = i2;
        this.chapterNumber = i3;
        this.payload = str;
        this.extra = str2;
    }
}
