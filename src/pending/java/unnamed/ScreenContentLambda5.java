/*
 * Packs the arguments of one of eleven composable calls into six shared fields so a single k54
 * object can run that call later. kind picks the call; each constructor fixes the kind or takes it
 * as a parameter and decides which field holds which argument, and invoke casts the fields back in
 * the matching order, adding the composer and an int built by m76.E. Fields must be filled to suit
 * the branch that will read them, because a mismatch only shows up as a ClassCastException inside
 * invoke.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel;
import jp.co.dorlatia.mechacomic.android.author.ui.AuthorComposeViewModel;
import jp.co.dorlatia.mechacomic.android.bookshelf.favorite.ui.FavoriteViewModel;
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.PromotedBookListView;
import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo;
import jp.co.dorlatia.mechacomic.android.logging.AppLoggerViewModel;
import jp.co.dorlatia.mechacomic.android.volume.ui.VolumeListViewModel;

public final class ScreenContentLambda5 implements k54 {
    /**
     * Selects the branch in invoke; 0, 2, 3 and 9 are fixed by their constructors, other values
     * come from the two generic constructors, and any value outside 0 to 9 takes the default
     * branch.
     */
    public final int kind;


    /**
     * Passed to the callee as a plain argument for kinds 0, 2 and 9, and otherwise or-ed with 1
     * and given to m76.E.
     */
    public final int index;
    /**
     * Argument slots whose types depend on kind; invoke casts each back per branch.
     */
    public final Object subject;
    public final Object state;
    public final Object extra;
    public final Object payload;
    public final Object content;


/**
 * Kind 9: the view scope goes to subject and the service context to extra, the slots psa.b reads
 * them from in invoke.
 */
public ScreenContentLambda5(int index, ViewScope viewScope, ServiceContext serviceContext, u44 function0, AppSharedViewModel appSharedViewModel, VolumeListViewModel volumeListViewModel, int flags) {
    this.kind = 9;
    this.index = index;
    this.subject = viewScope;
    this.extra = serviceContext;
    this.state = function0;
    this.payload = appSharedViewModel;
    this.content = volumeListViewModel;
}


    /**
     * Kind 2: the suspend function sits in extra and function0 in state, matching the order invoke
     * passes them to BookshelfScreen, with index as its last argument.
     */
    public ScreenContentLambda5(ScopeHolder2 scopeHolder2, w44 suspendFunction1, u44 function0, FavoriteViewModel favoriteViewModel, BookshelfViewModel bookshelfViewModel, int flags, int index) {
        this.kind = 2;
        this.subject = scopeHolder2;
        this.extra = suspendFunction1;
        this.state = function0;
        this.payload = favoriteViewModel;
        this.content = bookshelfViewModel;
        this.index = index;
    }

    /**
     * Generic constructor for calls that take a Modifier; the Modifier is stored in extra, where
     * branches 6 and default read it.
     */
    public ScreenContentLambda5(Object subject, Object state, Object payload, w44 content, Modifier modifier, int index, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.state = state;
        this.payload = payload;
        this.content = content;
        this.extra = modifier;
        this.index = index;
    }

    /**
     * Kind 3: the Modifier lands in extra so invoke can pass it first to FlowUtil.h.
     */
    public ScreenContentLambda5(Modifier composeModifier, ew function0, gw function02, hm8 listState, nl1 function1, int index) {
        this.kind = 3;
        this.extra = composeModifier;
        this.subject = function0;
        this.state = function02;
        this.payload = listState;
        this.content = function1;
        this.index = index;
    }

        /**
         * Kind 0: index is passed plainly and the composer int is the fixed m76.E(0xC01) rather
         * than one derived from index.
         */
        public ScreenContentLambda5(int index, ItemFilter2 function1, u44 function0, Modifier composeModifier, AuthorComposeViewModel authorComposeViewModel, AppLoggerViewModel appLoggerViewModel, int flags) {
        this.kind = 0;
        this.index = index;

        this.subject = function1;
        this.state = function0;
        this.extra = composeModifier;
        this.payload = authorComposeViewModel;
        this.content = appLoggerViewModel;
    }

       /**
        * Stores every slot in parameter order and takes kind from the caller, who must choose
        * slots matching that kind's branch.
        */
       public ScreenContentLambda5(Object subject, Object state, Object extra, Object payload, Object content, int index, int kind) {
       this.kind = kind;
       this.subject = subject;
       this.state = state;
       this.extra = extra;
       this.payload = payload;
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch(this.kind) {
            case 0:
                ComposeUiHelpers.AuthorScreen(this.index, (ItemFilter2)this.subject, (u44)this.state, (Modifier)this.extra, (AuthorComposeViewModel)this.payload, (AppLoggerViewModel)this.content, ((bo1)composer), m76.E(0xC01));
                return dea.a;

            case 1:
                jw0.c(((xz2)this.subject), ((u44)this.state), ((u44)this.extra), ((w44)this.payload), ((k54)this.content), ((bo1)composer), m76.E(this.index | 1));
                return dea.a;

            case 2:
                ComposeUiHelpers.BookshelfScreen(((ScopeHolder2)this.subject), ((w44)this.extra), ((u44)this.state), ((FavoriteViewModel)this.payload), ((BookshelfViewModel)this.content), ((bo1)composer), m76.E(1), this.index);
                return dea.a;

            case 3:
                FlowUtil.h(((Modifier)this.extra), ((ew)this.subject), ((gw)this.state), ((hm8)this.payload), ((nl1)this.content), ((bo1)composer), m76.E(this.index | 1));
                return dea.a;

            case 4:
                h66.a(((tg1)this.subject), ((no6)this.state), ((h29)this.extra), ((oba)this.payload), ((nl1)this.content), ((bo1)composer), m76.E(this.index | 1));
                return dea.a;

            case 5:
                ComicUiUtils.WebRequestDialog(((j96)this.subject), ((f96)this.state), ((String)this.extra), ((WebRequestInfo)this.payload), ((w44)this.content), ((bo1)composer), m76.E(this.index | 1));
                return dea.a;

            case 6:
                ScopeVisitorBase.b(((PromotedBookListView)this.subject), ((FixedPaddingValues)this.state), ((ym5)this.payload), ((w44)this.content), ((Modifier)this.extra), ((bo1)composer), m76.E(this.index | 1));
                return dea.a;

            case 7:
                IconPainter.e(((ch8)this.subject), ((u44)this.state), ((u44)this.extra), ((w44)this.payload), ((k54)this.content), ((bo1)composer), m76.E(this.index | 1));
                return dea.a;

            case 8:
                // extra and payload are passed without a cast, so any object fits those two slots.
                v4a.a(((r4a)this.subject), ((m4a)this.state), this.extra, this.payload, (ge3)this.content, ((bo1)composer), m76.E(this.index | 1));
                return dea.a;
            
            case 9:
                psa.b(this.index, (ViewScope)this.subject, (ServiceContext)this.extra, (u44)this.state, (AppSharedViewModel)this.payload, (VolumeListViewModel)this.content, (bo1)composer, m76.E(0x8001));
                return dea.a;


            default:
                // Any other kind value lands here.
                VolumePurchaseComposables.VolumePurchaseContent(((VolumeVerifyUiState)this.subject), ((u44)this.state), ((k54)this.payload), ((w44)this.content), ((Modifier)this.extra), ((bo1)composer), m76.E(this.index | 1));
                return dea.a;
        }
    }
}
