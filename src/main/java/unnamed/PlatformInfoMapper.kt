package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.ExpiringPoint
import jp.co.dorlatia.mechacomic.android.element.models.PlatformInfo
import jp.co.dorlatia.mechacomic.android.proto.MechaAccountCoinView

/** A platform's coins as the server gives them: the total and the points that expire, by date. */
object PlatformInfoMapper {
    fun toModel(info: MechaAccountCoinView.PlatformInfo): PlatformInfo =
        PlatformInfo(info.total_point, info.expiring_points.map { ExpiringPoint(it.expiration, it.point) })
}
