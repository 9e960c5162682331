/*
 * Sets a GeoPoint's coordinates, serialises it, and parses it back unchanged.
 */
package geo

import org.junit.Assert.assertEquals
import org.junit.Test

class GeoPointTest {

    @Test
    fun pointSurvivesBytesAndBack() {
        val point = GeoPoint.newBuilder().build() as GeoPoint
        GeoPoint.setLatitude(point, 52.52)
        GeoPoint.setLongitude(point, -13.405)
        val bytes = point.toByteArray()
        // 18 bytes fits two double fields, each written as a one-byte tag plus eight bytes.
        assertEquals(18, bytes.size)
        val parsed = GeoPoint.getDefaultInstance().parserForType.parseFrom(bytes) as GeoPoint
        assertEquals(52.52, parsed.latitude, 0.0)
        assertEquals(-13.405, parsed.longitude, 0.0)
    }
}
