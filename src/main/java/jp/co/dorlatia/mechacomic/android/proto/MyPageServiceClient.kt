/*
 * Declares one gRPC call, GetMyPage, which sends Empty and returns MyPageView.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

public interface MyPageServiceClient : Service {
  public fun GetMyPage(): GrpcCall<Empty, MyPageView>
}
