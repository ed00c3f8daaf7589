/*
 * Declares two gRPC calls that each take Empty and return a history view or a store view.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

interface StoreServiceClient : Service {
    fun GetStoreHistoryView(): GrpcCall<Empty, StoreHistoryView>

    fun GetStoreView(): GrpcCall<Empty, StoreView>
}
