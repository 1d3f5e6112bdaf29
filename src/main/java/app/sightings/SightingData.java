/*
 * Mutable holder for one sighting's fields, with plain getters and setters and value-based equals
 * and hashCode. Both methods use the same 13 fields, so equal objects hash equally; packetFormat,
 * gen4PacketVersion and gen4MaskedData take no part, so records that differ only there are equal.
 * Changing any compared field after the object is placed in a hash-based collection changes its
 * hash, so it would no longer be found there.
 */
package app.sightings;

import java.util.Date;

public class SightingData
{

    /**
     * Stored as text, like latitude and longitude, so equals compares characters exactly; "1.0"
     * and "1.00" differ.
     */
    private String accuracy;

    /**
     * Primitive: reads 0 until set and cannot hold null, although its accessors take and return
     * Integer.
     */
    private int batteryLevel;

    /**
     * Held by reference: getDate returns and setDate keeps the caller's object, so mutating it
     * later alters equals and hashCode.
     */
    private Date date;

    private String fix_time;

    private String latitude;

    private String longitude;

    private String payload;

    private int rssi;

    /**
     * Boxed, so null means unset; equals treats two nulls as equal and hashCode maps null to 0.
     */
    private Long sequenceNumber;

    private String serviceId;

    /**
     * Primitive like batteryLevel: 0 until set, never null.
     */
    private int temperature;

    private String timezone;

    /**
     * This field and the two gen4 fields below are outside equals and hashCode.
     */
    private Byte packetFormat;

    private Byte version;

    private String gen4PacketVersion;

    private String gen4MaskedData;

    /**
     * @return the accuracy
     */
    public String getAccuracy()
    {
        return accuracy;
    }

    /**
     * @param accuracy the accuracy to set
     */
    public void setAccuracy( String accuracy )
    {
        this.accuracy = accuracy;
    }

    /**
     * @return the batteryLevel
     */
    public Integer getBatteryLevel()
    {
        // Autoboxes the int, so this never returns null; an unset level reads as 0.
        return batteryLevel;
    }

    /**
     * @param batteryLevel the batteryLevel to set
     */
    public void setBatteryLevel( Integer batteryLevel )
    {
        // Auto-unboxing: passing null throws NullPointerException and leaves the field unchanged.
        this.batteryLevel = batteryLevel;
    }

    /**
     * @return the date
     */
    public Date getDate()
    {
        // Returns the stored object itself, not a copy.
        return date;
    }

    /**
     * @param date the date to set
     */
    public void setDate( Date date )
    {
        this.date = date;
    }

    /**
     * @return the fix_time
     */
    public String getFix_time()
    {
        return fix_time;
    }

    /**
     * @param fix_time the fix_time to set
     */
    public void setFix_time( String fix_time )
    {
        this.fix_time = fix_time;
    }

    /**
     * @return the latitude
     */
    public String getLatitude()
    {
        return latitude;
    }

    /**
     * @param latitude the latitude to set
     */
    public void setLatitude( String latitude )
    {
        this.latitude = latitude;
    }

    /**
     * @return the longitude
     */
    public String getLongitude()
    {
        return longitude;
    }

    /**
     * @param longitude the longitude to set
     */
    public void setLongitude( String longitude )
    {
        this.longitude = longitude;
    }

    /**
     * @return the payload
     */
    public String getPayload()
    {
        return payload;
    }

    /**
     * @param payload the payload to set
     */
    public void setPayload( String payload )
    {
        this.payload = payload;
    }

    /**
     * @return the rssi
     */
    public int getRssi()
    {
        return rssi;
    }

    /**
     * @param rssi the rssi to set
     */
    public void setRssi( int rssi )
    {
        this.rssi = rssi;
    }

    /**
     * @return the sequenceNumber
     */
    public Long getSequenceNumber()
    {
        // Returns null when no sequence number was set.
        return sequenceNumber;
    }

    /**
     * @param sequenceNumber the sequenceNumber to set
     */
    public void setSequenceNumber( Long sequenceNumber )
    {
        this.sequenceNumber = sequenceNumber;
    }

    /**
     * @return the serviceId
     */
    public String getServiceId()
    {
        return serviceId;
    }

    /**
     * @param serviceId the serviceId to set
     */
    public void setServiceId( String serviceId )
    {
        this.serviceId = serviceId;
    }

    /**
     * @return the temperature
     */
    public Integer getTemperature()
    {
        // Never null; reads 0 when unset.
        return temperature;
    }

    /**
     * @param temperature the temperature to set
     */
    public void setTemperature( Integer temperature )
    {
        // Passing null throws NullPointerException on unboxing.
        this.temperature = temperature;
    }

    /**
     * @return the timezone
     */
    public String getTimezone()
    {
        return timezone;
    }

    /**
     * @param timezone the timezone to set
     */
    public void setTimezone( String timezone )
    {
        this.timezone = timezone;
    }

    /**
     * @return the version
     */
    public Byte getVersion()
    {
        // Boxed Byte, null until set; unlike packetFormat it is compared in equals.
        return version;
    }

    /**
     * @return the packetFormat
     */
    public Byte getPacketFormat()
    {
        // Null until set; ignored by equals and hashCode.
        return packetFormat;
    }

    /**
     * @param packetFormat the packetFormat to set
     */
    public void setPacketFormat( Byte packetFormat )
    {
        this.packetFormat = packetFormat;
    }

    /**
     * @param version the version to set
     */
    public void setVersion( Byte version )
    {
        this.version = version;
    }

    /**
     * @return the gen4PacketVersion
     */
    public String getGen4PacketVersion()
    {
        return gen4PacketVersion;
    }

    /**
     * @param gen4PacketVersion the gen4PacketVersion to set
     */
    public void setGen4PacketVersion( String gen4PacketVersion )
    {
        this.gen4PacketVersion = gen4PacketVersion;
    }

    /**
     * @return the gen4MaskedData
     */
    public String getGen4MaskedData()
    {
        return gen4MaskedData;
    }

    /**
     * @param gen4MaskedData the gen4MaskedData to set
     */
    public void setGen4MaskedData( String gen4MaskedData )
    {
        this.gen4MaskedData = gen4MaskedData;
    }

    /**
     * Standard 31-multiplier fold starting at 1 that wraps on overflow; for example, a null
     * accuracy gives 31*1+0 = 31, then batteryLevel 5 gives 31*31+5 = 966.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Null references contribute 0, matching equals, where two nulls count as equal.
        result = prime * result + ((accuracy == null) ? 0 : accuracy.hashCode());
        result = prime * result + batteryLevel;
        result = prime * result + ((date == null) ? 0 : date.hashCode());
        result = prime * result + ((fix_time == null) ? 0 : fix_time.hashCode());
        result = prime * result + ((latitude == null) ? 0 : latitude.hashCode());
        result = prime * result + ((longitude == null) ? 0 : longitude.hashCode());
        result = prime * result + ((payload == null) ? 0 : payload.hashCode());
        // Primitives are added as they are, so rssi -60 adds -60.
        result = prime * result + rssi;
        result = prime * result + ((sequenceNumber == null) ? 0 : sequenceNumber.hashCode());
        result = prime * result + ((serviceId == null) ? 0 : serviceId.hashCode());
        // Temperature is a primitive, so an unset value and an explicit 0 hash the same.
        result = prime * result + temperature;
        result = prime * result + ((timezone == null) ? 0 : timezone.hashCode());
        result = prime * result + ((version == null) ? 0 : version.hashCode());
        return result;
    }

    /**
     * Checks the 13 fields in the same order as hashCode and stops at the first difference.
     */
    @Override
    public boolean equals( Object obj )
    {
        if( this == obj )
        {
            return true;
        }
        // null never equals an instance.
        if( obj == null )
        {
            return false;
        }
        // Requires an exact class match: a subclass instance never equals a SightingData, which
        // keeps the relation symmetric.
        if( getClass() != obj.getClass() )
        {
            return false;
        }
        SightingData other = (SightingData) obj;
        // Each reference field follows this pattern: both null match, one null differs, otherwise
        // the field's own equals decides.
        if( accuracy == null )
        {
            if( other.accuracy != null )
            {
                return false;
            }
        }
        else if( !accuracy.equals( other.accuracy ) )
        {
            return false;
        }
        // Primitives compare by value.
        if( batteryLevel != other.batteryLevel )
        {
            return false;
        }
        // Date equality compares the millisecond time.
        if( date == null )
        {
            if( other.date != null )
            {
                return false;
            }
        }
        else if( !date.equals( other.date ) )
        {
            return false;
        }
        if( fix_time == null )
        {
            if( other.fix_time != null )
            {
                return false;
            }
        }
        else if( !fix_time.equals( other.fix_time ) )
        {
            return false;
        }
        if( latitude == null )
        {
            if( other.latitude != null )
            {
                return false;
            }
        }
        else if( !latitude.equals( other.latitude ) )
        {
            return false;
        }
        if( longitude == null )
        {
            if( other.longitude != null )
            {
                return false;
            }
        }
        else if( !longitude.equals( other.longitude ) )
        {
            return false;
        }
        if( payload == null )
        {
            if( other.payload != null )
            {
                return false;
            }
        }
        else if( !payload.equals( other.payload ) )
        {
            return false;
        }
        if( rssi != other.rssi )
        {
            return false;
        }
        // Long.equals compares values, so two separately boxed equal numbers match.
        if( sequenceNumber == null )
        {
            if( other.sequenceNumber != null )
            {
                return false;
            }
        }
        else if( !sequenceNumber.equals( other.sequenceNumber ) )
        {
            return false;
        }
        if( serviceId == null )
        {
            if( other.serviceId != null )
            {
                return false;
            }
        }
        else if( !serviceId.equals( other.serviceId ) )
        {
            return false;
        }
        // An unset temperature and an explicit 0 compare equal, since both are 0.
        if( temperature != other.temperature )
        {
            return false;
        }
        if( timezone == null )
        {
            if( other.timezone != null )
            {
                return false;
            }
        }
        else if( !timezone.equals( other.timezone ) )
        {
            return false;
        }
        if( version == null )
        {
            if( other.version != null )
            {
                return false;
            }
        }
        else if( !version.equals( other.version ) )
        {
            return false;
        }
        // Reached only when all 13 fields matched.
        return true;
    }

}
