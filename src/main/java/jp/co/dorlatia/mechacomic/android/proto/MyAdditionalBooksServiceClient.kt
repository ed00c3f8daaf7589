/*
 * Declares one gRPC call that sends a GetMyAdditionalBooksRequest and returns a
 * MyAdditionalBooksView.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

public interface MyAdditionalBooksServiceClient : Service {
  public fun GetMyAdditionalBooksView(): GrpcCall<GetMyAdditionalBooksRequest, MyAdditionalBooksView>
}
