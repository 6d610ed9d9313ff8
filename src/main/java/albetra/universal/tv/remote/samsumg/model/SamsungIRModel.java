/*
 * Plain holder for one row of the remote table read by DBHelper: fragment, button fragment, device
 * and brand. It also keeps the frequency and pattern as the raw strings read from the database,
 * with no parsing or checks.
 */
package albetra.universal.tv.remote.samsumg.model;

public class SamsungIRModel {
    private String fragment;
    private String buttonFragment;
    private String device;
    private String brand;
    private String frequency;
    private String pattern;

    /**
     * Parameter order matches the column order of DBHelper's SELECT lists, which pass cursor
     * columns 0 to 5 by position. All parameters are String, so swapping two of them would
     * silently swap their values.
     */
    public SamsungIRModel(String fragment, String buttonFragment, String device, String brand, String frequency, String pattern) {
        this.fragment = fragment;
        this.buttonFragment = buttonFragment;
        this.device = device;
        this.brand = brand;
        this.frequency = frequency;
        this.pattern = pattern;
    }

    public String getBrand() {
        return brand;
    }

    public String getButtonFragment() {
        return buttonFragment;
    }

    public String getDevice() {
        return device;
    }

    public String getFragment() {
        return fragment;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getPattern() {
        return pattern;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setButtonFragment(String buttonFragment) {
        this.buttonFragment = buttonFragment;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setFragment(String fragment) {
        this.fragment = fragment;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }
}
