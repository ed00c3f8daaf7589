/*
 * Declares the two RPCs of proto.Service, each returned as a Wire GrpcCall of its request and
 * response types.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

interface ServiceClient : Service {
    fun GetFreeSerialBooks(): GrpcCall<GetFreeSerialBooksRequest, FreeSerialBooks>

    fun GetFreeSerialView(): GrpcCall<Empty, FreeSerialView>
}
