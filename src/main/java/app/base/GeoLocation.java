package app.base;

public final class GeoLocation {
    @b.d.c.z.b_2("countryCode")
    public String countryCode = null;
    @b.d.c.z.b_2("lat")
    public float latitude = 0.0f;
    @b.d.c.z.b_2("lon")
    public float longitude = 0.0f;
}
