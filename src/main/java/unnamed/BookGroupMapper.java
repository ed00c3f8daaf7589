/*
 * Converts a protobuf book group into the app's BookGroup model in one stateless static call. The
 * proto layout enum is mapped first. Each proto book is then converted through
 * ProtoMappersKt.toModel, keeping its order. Finally the destination is chosen from whichever
 * optional field of the group is set, checked in a fixed priority order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import jp.co.dorlatia.mechacomic.android.element.models.Book;

import jp.co.dorlatia.mechacomic.android.element.models.BookGroup;
import jp.co.dorlatia.mechacomic.android.element.models.BookGroupLayout;
import jp.co.dorlatia.mechacomic.android.element.models.destinations.BookGroupDestination;
import jp.co.dorlatia.mechacomic.android.proto.Tag;
import kotlin.NoWhenBranchMatchedException;

public abstract class BookGroupMapper {
    public static final BookGroup toBookGroup(jp.co.dorlatia.mechacomic.android.proto.BookGroup group) {
        BookGroupLayout bookGroupLayout;
        int group_id = group.getGroup_id();
        String name = group.getName();
        jp.co.dorlatia.mechacomic.android.proto.BookGroup.Layout layout = group.getLayout();
        // CARDS is shown with the GRID layout. Any other layout throws.
        switch (layout) {
            case CAROUSEL:
                bookGroupLayout = BookGroupLayout.CAROUSEL;
                break;
            case GRID:
                bookGroupLayout = BookGroupLayout.GRID;
                break;
            case CARDS:
                bookGroupLayout = BookGroupLayout.GRID;
                break;
            default:
                // Reached by any layout constant not listed above, so the whole conversion fails
                // rather than falling back to a default layout.
                throw new NoWhenBranchMatchedException();
        }
        String more_button_text = group.getMore_button_text();
        // The model list keeps the same book order as getBooks returns.
        ArrayList<Book> list = new ArrayList<>();
        for (jp.co.dorlatia.mechacomic.android.proto.Book book : group.getBooks()) {
            list.add(ProtoMappersKt.toModel(book));
        }
        String gb_color_code = group.getGb_color_code();
        BookGroupDestination destination;
        // Only the first non-null field in this chain decides the destination. For example, a
        // group with both read_books and free_books set maps to ToReadBooks.
        if (group.getRead_books() != null) {
            destination = BookGroupDestination.ToReadBooks.INSTANCE;
        } else if (group.getBrowsed_books() != null) {
            destination = BookGroupDestination.ToBrowsedBooks.INSTANCE;
        } else if (group.getFree_books() != null) {
            destination = BookGroupDestination.ToFreeBooks.INSTANCE;
        } else if (group.getNew_books() != null) {
            destination = BookGroupDestination.ToNewBooks.INSTANCE;
        } else if (group.getUpdated_books() != null) {
            destination = BookGroupDestination.ToUpdatedBooks.INSTANCE;
        } else if (group.getTagged_books() != null) {
            Tag tagged_books = group.getTagged_books();
            tagged_books.getClass();
            // The proto tag is copied into a model Tag that carries the same id and name.
            destination = new BookGroupDestination.ToTaggedBooks(new jp.co.dorlatia.mechacomic.android.element.models.Tag(tagged_books.getId(), tagged_books.getName()));
        } else if (group.getKeyword_books() != null) {
            String keyword_books = group.getKeyword_books();
            destination = new BookGroupDestination.ToKeywordBooks(Objects.requireNonNull(keyword_books));
        } else if (group.getIn_app_web_view_url() != null) {
            String in_app_web_view_url = group.getIn_app_web_view_url();
            destination = new BookGroupDestination.ToInternalLink(Objects.requireNonNull(in_app_web_view_url));
        } else if (group.getMy_additional_books() != null) {
            destination = BookGroupDestination.MyAdditionalBooks.INSTANCE;
        } else if (group.getPickup_id() != null) {
            Integer pickup_id = group.getPickup_id();
            pickup_id.getClass();
            destination = new BookGroupDestination.PickupBooks(pickup_id);
        } else {
            // When none of the eleven checked fields is set, the group gets NoDestination.
            destination = group.getMy_additional_volumes() != null ? BookGroupDestination.MyAdditionalVolumes.INSTANCE : BookGroupDestination.NoDestination.INSTANCE;
        }
        return new BookGroup(group_id, name, bookGroupLayout, more_button_text, list, gb_color_code, destination);
    }
}
