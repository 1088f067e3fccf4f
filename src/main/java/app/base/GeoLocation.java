/*
 * Gson target for a location lookup reply: a country code plus latitude and longitude read from
 * the "lat" and "lon" fields.
 */
package app.base;

import com.google.gson.annotations.SerializedName;

public final class GeoLocation {
    @SerializedName("countryCode")
    public String countryCode = null;
    @SerializedName("lat")
    public float latitude = 0.0f;
    @SerializedName("lon")
    public float longitude = 0.0f;
}
