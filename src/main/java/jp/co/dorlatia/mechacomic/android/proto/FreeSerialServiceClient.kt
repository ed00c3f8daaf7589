/*
 * gRPC client contract: GetFreeSerialView sends Empty; GetFreeSerialBooks sends
 * GetFreeSerialBooksRequest, receiving FreeSerialBooks.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

interface FreeSerialServiceClient : Service {
    fun GetFreeSerialView(): GrpcCall<Empty, FreeSerialView>

    fun GetFreeSerialBooks(): GrpcCall<GetFreeSerialBooksRequest, FreeSerialBooks>
}
