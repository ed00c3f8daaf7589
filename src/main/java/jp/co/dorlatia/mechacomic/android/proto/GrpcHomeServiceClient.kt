/*
 * Maps seven HomeService RPCs onto Wire GrpcCalls built from the injected GrpcClient, each fixing
 * a method path, a request adapter and a response adapter. GetLabels and GetSearch send an Empty
 * request. GetHome and GetSearch both decode HomeView, so one view type serves two server methods.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

class GrpcHomeServiceClient(
  private val client: GrpcClient
) : HomeServiceClient {
  override fun GetHome(): GrpcCall<GetHomeRequest, HomeView> = client.newCall(GrpcMethod(
      "/proto.HomeService/GetHome",
      GetHomeRequest.ADAPTER,
      HomeView.ADAPTER
  ))

  override fun GetFeature(): GrpcCall<GetFeatureRequest, FeatureView> = client.newCall(GrpcMethod(
      "/proto.HomeService/GetFeature",
      GetFeatureRequest.ADAPTER,
      FeatureView.ADAPTER
  ))

  override fun GetBooks(): GrpcCall<GetBookListRequest, BookListView> = client.newCall(GrpcMethod(
      "/proto.HomeService/GetBooks",
      GetBookListRequest.ADAPTER,
      BookListView.ADAPTER
  ))

  override fun GetCandidates(): GrpcCall<GetCandidatesRequest, CandidatesView> =
      client.newCall(GrpcMethod(
          "/proto.HomeService/GetCandidates",
          GetCandidatesRequest.ADAPTER,
          CandidatesView.ADAPTER
      ))

  override fun GetTags(): GrpcCall<GetTagsRequest, TagsView> = client.newCall(GrpcMethod(
      "/proto.HomeService/GetTags",
      GetTagsRequest.ADAPTER,
      TagsView.ADAPTER
  ))

  override fun GetLabels(): GrpcCall<Empty, LabelListView> = client.newCall(GrpcMethod(
      "/proto.HomeService/GetLabels",
      Empty.ADAPTER,
      LabelListView.ADAPTER
  ))

  /**
   * This call uses the same response adapter as GetHome but a different path, so any difference
   * between the two replies comes from the server, not the client.
   */
  override fun GetSearch(): GrpcCall<Empty, HomeView> = client.newCall(GrpcMethod(
      "/proto.HomeService/GetSearch",
      Empty.ADAPTER,
      HomeView.ADAPTER
  ))
}
