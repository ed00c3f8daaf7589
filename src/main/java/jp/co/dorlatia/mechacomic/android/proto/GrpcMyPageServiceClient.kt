/*
 * Implements MyPageServiceClient over a GrpcClient: GetMyPage returns a new GrpcCall on each call,
 * sending an Empty message and decoding the reply with MyPageView.ADAPTER.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

public class GrpcMyPageServiceClient(
  private val client: GrpcClient,
) : MyPageServiceClient {
  override fun GetMyPage(): GrpcCall<Empty, MyPageView> = client.newCall(GrpcMethod(
      path = "/proto.MyPageService/GetMyPage",
      requestAdapter = Empty.ADAPTER,
      responseAdapter = MyPageView.ADAPTER
  ))
}
