/*
 * Marker interface with no members; anything implementing it must be Parcelable.
 */
package jp.co.dorlatia.mechacomic.android.models.destinations;

import android.os.Parcelable;

public interface AppDestination extends Parcelable {}
