/*
 * Lists selectable tracks with one extra header row at position 0, so item rows map to
 * items[position - 1]. setItems stores the tracks and switches the fragment's icon and description
 * between active and inactive. bindItem fills each row's title, shows or hides its indicator, and
 * attaches a click listener. viewType picks the header's title and listener; with value 1, the
 * item indicator follows the selected flag alone.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public final class TrackSelectionAdapter extends RecyclerViewAdapter {
    public final int viewType;
    public final TrackSelectionFragment fragment;
    /**
     * Same object as fragment; bindItem reads the controller through this reference.
     */
    public final TrackSelectionFragment fragmentView;
    public List items;

    public TrackSelectionAdapter(TrackSelectionFragment fragment, int viewType) {
        super();
        this.viewType = viewType;
        this.fragment = fragment;
        this.items = new ArrayList();
        this.fragmentView = fragment;
    }

    private final void logDebug(String message) {
    }

    @Override
    public final int getItemCount() {
        if (this.items.isEmpty()) {
            return 0;
        }
        // The header row exists only when there are items: 3 tracks give 4 rows, and no tracks
        // give 0.
        return this.items.size() + 1;
    }

    @Override
    public void onBindViewHolder(AnimationItem x, int position) {
        switch (viewType) {
            case 1: {
                bindItemWithType((TrackViewHolder) x, position);
                return;
            }
            default: {
                bindItemWithType((TrackViewHolder) x, position);
                return;
            }
        }
    }

    @Override
    public final AnimationItem onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(this.fragmentView.getContext());
        // Every row uses one layout whatever its view type; attachToRoot false leaves adding the
        // view to the RecyclerView.
        View inflate = from.inflate(2131558481, parent, false);
        return new TrackViewHolder(inflate);
    }

    public boolean hasSelectedTrack(TrackSelectionParameters tracks) {
        int position = 0;

        while (position < this.items.size()) {
            TrackItem trackItem = (TrackItem) this.items.get(position);
            MediaTrackGroup trackGroup = trackItem.supportInfo.trackGroup;
            // True as soon as any listed track group has an entry in overrides.
            if (tracks.overrides.containsKey(trackGroup)) {
                return true;
            }
            position = position + 1;
        }
        return false;
    }

    public void setItems(List tracks) {
        TrackSelectionFragment fragment = this.fragment;
        ImageView imageView = fragment.icon;
        boolean selected = false;

        int l = 0;
        // tracks must be an IndexedList, since the loop casts to it and reads count; any other
        // list throws ClassCastException.
        while (l < ((IndexedList) tracks).count) {
            TrackItem trackItem = (TrackItem) ((IndexedList) tracks).get(l);
            TrackSupportInfo trackSupportInfo = trackItem.supportInfo;
            int trackIndex = trackItem.trackIndex;
            if (trackSupportInfo.trackSelected[trackIndex]) {
                selected = true;
                break;
            }
            l = l + 1;
        }
        // The icon is updated only if the fragment has one; the items are stored either way.
        if (imageView != null) {
            imageView.setImageDrawable(selected ? fragment.activeIcon : fragment.inactiveIcon);
            imageView.setContentDescription(selected ? fragment.activeDescription : fragment.inactiveDescription);
        }
        this.items = tracks;
    }

    public void bindItemWithType(TrackViewHolder holder, int position) {
        switch (this.viewType) {
            case 1:
                bindItem(holder, position);
                if (position > 0) {
                    TrackItem trackItem = (TrackItem) this.items.get(position - 1);
                    View indicator = holder.indicator;
                    TrackSupportInfo trackSupportInfo = trackItem.supportInfo;
                    int trackIndex = trackItem.trackIndex;
                    // Replaces bindItem's indicator state: here a selected track shows it even
                    // when its group has no override. 0 is View.VISIBLE and 4 is View.INVISIBLE.
                    indicator.setVisibility(trackSupportInfo.trackSelected[trackIndex] ? 0 : 4);
                }
                return;
            default:
                bindItem(holder, position);
                return;
        }
    }

    public final void bindItem(TrackViewHolder holder, int position) {
        TrackSelectionController trackController = this.fragmentView.trackController;
        // Without a controller nothing is bound, not even the title.
        if (trackController == null) {
            return;
        }
        int hidden = 4;
        int visible = 1;
        if (position == 0) {
            switch (this.viewType) {
                case 0: {
                    holder.title.setText(2132017645);
                    TrackSelectionController trackController2 = this.fragment.trackController;
                    boolean hasSelectedTrack = hasSelectedTrack(trackController2.getTrackSelectionParameters());
                    // Mode 0 header: the indicator is visible only when no listed group has an
                    // override.
                    holder.indicator.setVisibility(!hasSelectedTrack ? 0 : hidden);
                    holder.itemView.setOnClickListener(new ClickActionListener(11, this));
                    break;
                }
                default:
                    holder.title.setText(2132017646);
                    for (int i3 = 0; i3 < this.items.size(); i3++) {
                        TrackItem trackItem = (TrackItem) this.items.get(i3);
                        TrackSupportInfo trackSupportInfo = trackItem.supportInfo;
                        int trackIndex = trackItem.trackIndex;
                        if (trackSupportInfo.trackSelected[trackIndex]) {
                            visible = 0;
                            break;
                        }
                    }
                    // visible drops to 0 once any track is selected, so this header's indicator
                    // shows only when no track is selected.
                    holder.indicator.setVisibility(visible != 0 ? 0 : hidden);
                    holder.itemView.setOnClickListener(new ClickActionListener(13, this));
                    break;
            }
            return;
        }
        TrackItem item = (TrackItem) this.items.get(position - 1);
        MediaTrackGroup trackGroup = item.supportInfo.trackGroup;
        // An item's indicator stays visible only when its group has an override and its track is
        // selected; every other case hides it.
        if (trackController.getTrackSelectionParameters().overrides.get(trackGroup) != null) {
            TrackSupportInfo trackSupportInfo = item.supportInfo;
            int trackIndex = item.trackIndex;
            if (!trackSupportInfo.trackSelected[trackIndex]) {
                visible = 0;
            }
        } else {
            visible = 0;
        }
        holder.title.setText(item.label);
        holder.indicator.setVisibility(visible != 0 ? 0 : hidden);
        holder.itemView.setOnClickListener(new TrackClickListener(this, trackController, trackGroup, item));
    }

}
