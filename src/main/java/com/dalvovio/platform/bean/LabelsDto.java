/*
 * Pairs a label title with a label id, both Strings, set together through the constructor or one
 * at a time through the setters.
 */
package com.dalvovio.platform.bean;

public class LabelsDto {
    private String labelTitle;
    private String labelId;

    /**
     * Takes the title first and the id second; because both are Strings, swapped arguments still
     * compile and store each value in the other's field.
     */
    public LabelsDto(String title, String id) {
        this.labelTitle = title;
        this.labelId = id;
    }

    public String getLabelId() {
        return labelId;
    }

    public String getLabelTitle() {
        return labelTitle;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setLabelTitle(String labelTitle) {
        this.labelTitle = labelTitle;
    }
}
