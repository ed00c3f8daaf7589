/*
 * Declares a gRPC call that sends GetChapterListRequest and returns ChapterListView.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

interface ChapterListServiceClient : Service {
  fun GetChapterList(): GrpcCall<GetChapterListRequest, ChapterListView>
}
