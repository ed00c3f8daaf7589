/*
 * Declares the gift service's two gRPC calls as Wire GrpcCall factories: listing gifts and
 * receiving one.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

/**
 * ギフト関連
 */
interface GiftServiceClient : Service {
  fun GetGiftList(): GrpcCall<Empty, GiftListView>

  fun ReceiveGift(): GrpcCall<ReceiveGiftRequest, ReceiveGiftView>
}
