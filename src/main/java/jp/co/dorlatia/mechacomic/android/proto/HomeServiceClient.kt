/*
 * Declares seven calls on a Wire Service interface, each returning a GrpcCall typed by its request
 * and response messages.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

public interface HomeServiceClient : Service {
  public fun GetBooks(): GrpcCall<GetBookListRequest, BookListView>

  public fun GetCandidates(): GrpcCall<GetCandidatesRequest, CandidatesView>

  public fun GetFeature(): GrpcCall<GetFeatureRequest, FeatureView>

  public fun GetHome(): GrpcCall<GetHomeRequest, HomeView>

  public fun GetLabels(): GrpcCall<Empty, LabelListView>

  /**
   * GetSearch takes an Empty request yet shares the HomeView response type with GetHome.
   */
  public fun GetSearch(): GrpcCall<Empty, HomeView>

  public fun GetTags(): GrpcCall<GetTagsRequest, TagsView>
}
