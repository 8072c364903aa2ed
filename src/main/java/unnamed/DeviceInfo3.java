/*
 * Holds six device and app strings (id, model, system version, manufacturer, channel, app
 * version), with equals, hashCode and toString based on all six. Each setter, getter and other
 * method reads the clock before and after its work, and prints the elapsed milliseconds with
 * decoded text only when that difference exceeds the long constant 1713164083247. equals, hashCode
 * and toString read the fields only through the getters, and equals asks the other object's
 * canEqual before it compares any fields.
 */
package unnamed;

public class DeviceInfo3 {

    private String deviceId;

    private String model;

    private String systemVersion;

    private String manufacturer;

    private String channel;

    private String appVersion;



    /**
     * Stores the value as given, null included; the timing check after the assignment does not
     * change what is stored.
     */
    public void setDeviceId( String deviceId){
        long t=System.currentTimeMillis();

        this.deviceId=deviceId;
        long t2=System.currentTimeMillis()-t;
        // The print runs only when the elapsed milliseconds exceed this constant; the same test
        // guards every print in the class.
        if(t2>1713164083247L){
            System.out.println(t2+ ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }



    /**
     * Same pattern as setDeviceId: the value is stored, then the elapsed-time check runs.
     */
    public void setModel( String model){
        long t=System.currentTimeMillis();

        this.model=model;
        long t2=System.currentTimeMillis()-t;
        if(t2>1713164083247L){
            System.out.println(t2+ ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }



    public void setSystemVersion( String systemVersion){
        long t=System.currentTimeMillis();

        this.systemVersion=systemVersion;
        long t2=System.currentTimeMillis()-t;
        if(t2>1713164083247L){
            System.out.println(t2+ ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }



    public void setManufacturer( String manufacturer){
        long t=System.currentTimeMillis();

        this.manufacturer=manufacturer;
        long t2=System.currentTimeMillis()-t;
        if(t2>1713164083247L){
            System.out.println(t2+ ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }



    public void setChannel( String channel){
        long t=System.currentTimeMillis();

        this.channel=channel;
        long t2=System.currentTimeMillis()-t;
        if(t2>1713164083247L){
            System.out.println(t2+ ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }



    /**
     * The last of the six setters; none of them checks its input, so later comparisons have to
     * handle null.
     */
    public void setAppVersion( String appVersion){
        long t=System.currentTimeMillis();

        this.appVersion=appVersion;
        long t2=System.currentTimeMillis()-t;
        if(t2>1713164083247L){
            System.out.println(t2+ ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Checks identity, then type, then the other object's canEqual, then the six fields in
     * declaration order, returning false at the first mismatch; each path does the timing check
     * before it returns.
     */
    @Override
    public boolean equals( Object o) {
        long t=System.currentTimeMillis();
        long t2;
        // The same reference returns true before any getter is called.
        if(o==this){
            t2=System.currentTimeMillis()-t;
                if(t2>1713164083247L){
                    System.out.println(t2+ ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return true;
        }
            // A null argument fails instanceof, so equals(null) returns false.
            if(!(o instanceof DeviceInfo3)) {
                t2=System.currentTimeMillis()-t;
                    if(t2>1713164083247L){
                        System.out.println(t2+ ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
            }
                DeviceInfo3 deviceInfo=(DeviceInfo3)o;
                    // Called on the other object rather than on this one, so a subclass that
                    // narrows canEqual can refuse to equal a base instance, and both directions of
                    // equals give the same answer.
                    if(!deviceInfo.canEqual(this)) {
                        t2=System.currentTimeMillis()-t;
                            if(t2>1713164083247L){
                                System.out.println(t2+ ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                            return false;
                    }
                        String x=getDeviceId();
                    String y=deviceInfo.getDeviceId();
                    // Null-safe comparison: both null passes, a null x with a non-null y fails,
                    // and otherwise String.equals decides; the five fields below use the same
                    // test.
                    if(x==null? y != null:!x.equals(y)){
                        t2=System.currentTimeMillis()-t;
                            if(t2>1713164083247L){
                                System.out.println(t2+ ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                            return false;
                    }
                        String a=getModel();
                    String b=deviceInfo.getModel();
                    if(a==null?b != null:!a.equals(b)){
                        t2=System.currentTimeMillis()-t;
                            if(t2>1713164083247L){
                                System.out.println(t2+ ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                            return false;
                    }
                        String c=getSystemVersion();
                    String d=deviceInfo.getSystemVersion();
                    if(c==null?d != null:!c.equals(d)){
                        t2=System.currentTimeMillis()-t;
                            if(t2>1713164083247L){
                                System.out.println(t2+ ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                            return false;
                    }
                        String e=getManufacturer();
                    String f=deviceInfo.getManufacturer();
                    if(e==null? f != null:!e.equals(f)){
                        t2=System.currentTimeMillis()-t;
                            if(t2>1713164083247L){
                                System.out.println(t2+ ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                            return false;
                    }
                        String g=getChannel();
                    String h=deviceInfo.getChannel();
                    if(g==null? h != null:!g.equals(h)){
                        t2=System.currentTimeMillis()-t;
                            if(t2>1713164083247L){
                                System.out.println(t2+ ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                            return false;
                    }
                        String i=getAppVersion();
                    String j=deviceInfo.getAppVersion();
                    if(i==null?j != null:!i.equals(j)){
                        t2=System.currentTimeMillis()-t;
                            if(t2>1713164083247L){
                                System.out.println(t2+ ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                            return false;
                    }
                        // Reaching this point means all six fields matched.
                        t2=System.currentTimeMillis()-t;
                    if(t2>1713164083247L){
                        System.out.println(t2+ ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
    }



    /**
     * Starts from 1 and, for each field in the order equals compares them, multiplies by 59 and
     * adds the field's hash, or 43 for null, so objects that are equal get equal hashes. With all
     * fields null the steps give 59+43=102, then 102*59+43=6061, and so on for six steps. Java int
     * arithmetic wraps silently on overflow.
     */
    @Override
    public int hashCode() {
        long t=System.currentTimeMillis();
        int m=1;
        Object deviceId=this.getDeviceId();
        int n=59*m+(deviceId==null?43:deviceId.hashCode());
        Object model=this.getModel();
        int o=n*59+(model==null?43:model.hashCode());
        Object systemVersion=this.getSystemVersion();
        int x=o*59+(systemVersion==null?43:systemVersion.hashCode());
        Object manufacturer=this.getManufacturer();
        int y=x*59+(manufacturer==null?43:manufacturer.hashCode());
        Object channel=this.getChannel();
        int z=y*59+(channel==null?43:channel.hashCode());
        Object appVersion=this.getAppVersion();
        int other=z*59+(appVersion==null?43:appVersion.hashCode());
        long t2=System.currentTimeMillis()-t;
        if(t2>1713164083247L){
            System.out.println(t2+ ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return other;
    }



    /**
     * Joins decoded label fragments with the six getter values in field order; a null field
     * appears as the text null, as StringBuilder.append writes it.
     */
    @Override
    public String toString() {
        long t=System.currentTimeMillis();
        StringBuilder sb=(new StringBuilder()).append( ByteStrings.decode(new byte[]{}, new byte[]{}));
        String first= this.getDeviceId();
        StringBuilder x=sb.append(first).append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        String y=this.getModel();
        StringBuilder z=x.append(y).append( ByteStrings.decode(new byte[]{}, new byte[]{}));
        StringBuilder end1=z.append(getSystemVersion());
        StringBuilder end2=end1.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        StringBuilder end3=end2.append(getManufacturer()).append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        StringBuilder end4=end3.append(getChannel()).append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        StringBuilder end5=end4.append(getAppVersion()).append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        String end6=end5.toString();
        long t2=System.currentTimeMillis()-t;
        if(t2>1713164083247L){
            System.out.println(t2+ ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return end6;
    }


    /**
     * Accepts any DeviceInfo3, subclasses included; equals calls it on the other object of the
     * comparison.
     */
    public boolean canEqual( Object other) {
        long t=System.currentTimeMillis();
        boolean x=other instanceof DeviceInfo3;
        long t2=System.currentTimeMillis()-t;
        if(t2>1713164083247L){
            System.out.println(t2+ ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return x;
    }



    /**
     * Getters return the stored reference unchanged, or null when it was never set, after the same
     * timing check as the setters.
     */
    public String getDeviceId() {
        long t=System.currentTimeMillis();
        String x=this.deviceId;
        long t2=System.currentTimeMillis()-t;
        if(t2>1713164083247L){
            System.out.println(t2+ ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return x;
    }



    public String getModel() {
        long t=System.currentTimeMillis();
        String x=this.model;
        long t2=System.currentTimeMillis()-t;
        if(t2>1713164083247L){
            System.out.println(t2+ ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return x;
    }



    public String getSystemVersion() {
        long t=System.currentTimeMillis();
        String x=this.systemVersion;
        long t2=System.currentTimeMillis()-t;
        if(t2>1713164083247L){
            System.out.println(t2+ ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return x;
    }



    public String getManufacturer() {
        long t=System.currentTimeMillis();
        String x=this.manufacturer;
        long t2=System.currentTimeMillis()-t;
        if(t2>1713164083247L){
            System.out.println(t2+ ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return x;
    }



    public String getChannel() {
        long t=System.currentTimeMillis();
        String x=this.channel;
        long t2=System.currentTimeMillis()-t;
        if(t2>1713164083247L){
            System.out.println(t2+ ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return x;
    }



    /**
     * The last getter; equals, hashCode and toString all use it for the app version.
     */
    public String getAppVersion() {
        long t=System.currentTimeMillis();
        String x=this.appVersion;
        long t2=System.currentTimeMillis()-t;
        if(t2>1713164083247L){
            System.out.println(t2+ ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return x;
    }
}
