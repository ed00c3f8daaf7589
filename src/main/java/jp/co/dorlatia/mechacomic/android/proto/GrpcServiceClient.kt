/*
 * Implements ServiceClient on a Wire GrpcClient. Each of the two RPCs is bound to its method path
 * and to the adapters that encode its request and decode its response.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

class GrpcServiceClient(private val client: GrpcClient) : ServiceClient {
    /**
     * Each invocation returns a new call that has not run yet, and the path must match the
     * server's route exactly.
     */
    override fun GetFreeSerialBooks(): GrpcCall<GetFreeSerialBooksRequest, FreeSerialBooks> =
        client.newCall(
            GrpcMethod(
                path = "/proto.Service/GetFreeSerialBooks",
                requestAdapter = GetFreeSerialBooksRequest.ADAPTER,
                responseAdapter = FreeSerialBooks.ADAPTER
            )
        )

    override fun GetFreeSerialView(): GrpcCall<Empty, FreeSerialView> =
        client.newCall(
            GrpcMethod(
                path = "/proto.Service/GetFreeSerialView",
                requestAdapter = Empty.ADAPTER,
                responseAdapter = FreeSerialView.ADAPTER
            )
        )
}
