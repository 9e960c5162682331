// Stand-in for the places service that the address autocomplete asks for predictions and place
// details (it can't be had here). It answers from a JSON file of places: an array of objects with
// "id", "line1", "city", "state", "postalCode" and "country".
package places

import org.json.JSONArray

/** A place of the file. */
class Place(
    val id: String,
    val line1: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val country: String,
) {
    /** The rest of the address after the street line. */
    val secondaryText: String get() = listOf(city, state, postalCode, country).filter { it.isNotEmpty() }.joinToString(", ")
}

class PlacesService(private val places: List<Place>) {
    /**
     * The places (at most [limit]) in [country] (any when null) whose street line and rest of the
     * address hold every word of [query], ignoring case.
     */
    fun findAutocompletePredictions(query: String, country: String?, limit: Int = 5): List<Place> {
        val words = query.trim().lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (words.isEmpty()) return emptyList()
        return places.filter { place ->
            val text = (place.line1 + " " + place.secondaryText).lowercase()
            (country == null || place.country.equals(country, ignoreCase = true)) && words.all { it in text }
        }.take(limit)
    }

    /** The place with [id], null when the file has none. */
    fun fetchPlace(id: String): Place? = places.firstOrNull { it.id == id }

    companion object {
        /** The places the address sheet asks: none until DeviceHost's --places gives a file. */
        @JvmStatic
        var shared = PlacesService(emptyList())

        @JvmStatic
        fun fromJson(json: String): PlacesService {
            val array = JSONArray(json)
            return PlacesService((0 until array.length()).map { i ->
                val o = array.getJSONObject(i)
                Place(o.getString("id"), o.optString("line1"), o.optString("city"), o.optString("state"), o.optString("postalCode"), o.optString("country"))
            })
        }
    }
}
