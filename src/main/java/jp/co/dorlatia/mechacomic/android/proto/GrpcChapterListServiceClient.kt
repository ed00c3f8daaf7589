/*
 * Provides the one ChapterListService RPC as a GrpcCall that encodes GetChapterListRequest and
 * decodes ChapterListView; the call runs only when the caller executes it.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

class GrpcChapterListServiceClient(
  private val client: GrpcClient
) : ChapterListServiceClient {
  override fun GetChapterList(): GrpcCall<GetChapterListRequest, ChapterListView> =
      client.newCall(GrpcMethod(
          "/proto.ChapterListService/GetChapterList",
          GetChapterListRequest.ADAPTER,
          ChapterListView.ADAPTER
      ))
}
