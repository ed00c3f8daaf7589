/*
 * Implements GiftServiceClient over the shared GrpcClient. GetGiftList sends an Empty request;
 * ReceiveGift sends a ReceiveGiftRequest and decodes a ReceiveGiftView.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

class GrpcGiftServiceClient(
  private val client: GrpcClient
) : GiftServiceClient {
  override fun GetGiftList(): GrpcCall<Empty, GiftListView> = client.newCall(GrpcMethod(
      "/proto.GiftService/GetGiftList",
      Empty.ADAPTER,
      GiftListView.ADAPTER
  ))

  /**
   * A Wire GrpcCall can be executed only once; clone it or call this method again to repeat the
   * request.
   */
  override fun ReceiveGift(): GrpcCall<ReceiveGiftRequest, ReceiveGiftView> = client.newCall(GrpcMethod(
      "/proto.GiftService/ReceiveGift",
      ReceiveGiftRequest.ADAPTER,
      ReceiveGiftView.ADAPTER
  ))
}
