/*
 * Implements MyAdditionalBooksServiceClient with one call. GetMyAdditionalBooksView builds a new
 * GrpcCall on the shared GrpcClient that writes a GetMyAdditionalBooksRequest and reads a
 * MyAdditionalBooksView through their ADAPTERs.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

public class GrpcMyAdditionalBooksServiceClient(
  private val client: GrpcClient,
) : MyAdditionalBooksServiceClient {
  override fun GetMyAdditionalBooksView(): GrpcCall<GetMyAdditionalBooksRequest, MyAdditionalBooksView>
      = client.newCall(GrpcMethod(
      path = "/proto.MyAdditionalBooksService/GetMyAdditionalBooksView",
      requestAdapter = GetMyAdditionalBooksRequest.ADAPTER,
      responseAdapter = MyAdditionalBooksView.ADAPTER
  ))
}
