/*
 * Implements PromotedBookServiceClient with one call, GetPromoBookList, which takes an Empty
 * request and decodes a PromotedBookListView; each invocation creates a new GrpcCall from the
 * shared GrpcClient.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

public class GrpcPromotedBookServiceClient(
  private val client: GrpcClient,
) : PromotedBookServiceClient {
  override fun GetPromoBookList(): GrpcCall<Empty, PromotedBookListView> = client.newCall(GrpcMethod(
      path = "/proto.PromotedBookService/GetPromoBookList",
      requestAdapter = Empty.ADAPTER,
      responseAdapter = PromotedBookListView.ADAPTER
  ))
}
