/*
 * Computes points from an origin, a length and an angle in degrees, and stores the result in posX
 * and posY for the getters to read. Call a compute method first, then read both getters.
 * computeEndPoint finds where a line of that length ends. computeLabelPosition finds where a text
 * label goes near such a point, shifting it by the text width and fixed offsets for each angle
 * band.
 */
package com.melbemex.platform.widget;

public class PointCalculator {
    /**
     * Both compute methods share these fields, so the getters return whatever the last call wrote.
     */
    private float posX = 0f, posY = 0f;

    /**
     * Every branch works out to start + length·cos(degree) for x and start + length·sin(degree)
     * for y. For example, at 120° with length 10, x = cos 60°·10 = 5, so posX = start − 5 and posY
     * = start + 8.66. Angles of 360 and above, and negative angles, still fit the formula. At 360
     * the else branch uses 360 − 360 = 0, and a negative angle under 90 takes the first branch.
     */
    public void computeEndPoint(float startPosX, float startPosY, float length, float degree) {
        float x, y;
        float radians = (float) (Math.PI * degree / 180);
        if (degree < 90) { //0-90°,第四象限
            x = (float) Math.cos(radians) * length;
            y = (float) Math.sin(radians) * length;
            posX = startPosX + x;
            posY = startPosY + y;
        } else if (degree == 90) {
            x = 0;
            y = length;
            posX = startPosX + x;
            posY = startPosY + y;
        } else if (degree > 90 && degree < 180) {  //90°-180,第三象限
            x = (float) Math.cos((float) (Math.PI * (180 - degree) / 180)) * length;
            y = (float) Math.sin((float) (Math.PI * (180 - degree) / 180)) * length;
            posX = startPosX - x;
            posY = startPosY + y;
        } else if (degree == 180) {
            x = length;
            y = 0;
            posX = startPosX - x;
            posY = startPosY + y;
        } else if (degree > 180 && degree < 270) { //180°-270°，第二象限
            x = (float) Math.cos((float) (Math.PI * (degree - 180) / 180)) * length;
            y = (float) Math.sin((float) (Math.PI * (degree - 180) / 180)) * length;
            posX = startPosX - x;
            posY = startPosY - y;
        } else if (degree == 270) {
            x = 0;
            y = length;
            posX = startPosX + x;
            posY = startPosY - y;

        } else { // 270°-360°，第一象限
            x = (float) Math.cos((float) (Math.PI * (360 - degree) / 180)) * length;
            y = (float) Math.sin((float) (Math.PI * (360 - degree) / 180)) * length;
            posX = startPosX + x;
            posY = startPosY - y;
        }
    }

    //x轴,y轴的值  半径  角度   标题宽度
    public void computeLabelPosition(float posX, float posY, float radists, float degree, float textHW) {
        // The parameters hide the fields, so results go through this. The order of the checks
        // matters: narrower bands such as (−45, 0) come before wider ones such as (−90, 0). Angles
        // of exactly ±45 fall into the wider band. For example, at 0° with radius 50 and centre
        // (100, 100), the label goes at (160, 100). Angles of 270 and above, or below −90, match
        // no branch and leave the previous result in place.
        float radians = (float) (Math.PI * degree / 180);
        if (degree == -90) {
            this.posX = posX + radists * (float) Math.cos(radians) - textHW / 2;
            this.posY = posY + radists * (float) Math.sin(radians) - 20;
        } else if (degree > -45 && degree < 0) {
            this.posX = posX + radists * (float) Math.cos(radians) + 5;
            this.posY = posY + radists * (float) Math.sin(radians) - 5;
        } else if (degree < 0 && degree > -90) {
            this.posX = posX + radists * (float) Math.cos(radians);
            this.posY = posY + radists * (float) Math.sin(radians) - 20;
        } else if (degree == 0) {
            this.posX = posX + radists * (float) Math.cos(radians) + 10;
            this.posY = posY + radists * (float) Math.sin(radians);
        } else if (degree > 45 && degree < 90) {
            this.posX = posX + radists * (float) Math.cos(radians);
            this.posY = posY + radists * (float) Math.sin(radians) + 25;
        } else if (degree > 0 && degree < 90) {
            this.posX = posX + radists * (float) Math.cos(radians) + 10;
            this.posY = posY + radists * (float) Math.sin(radians) + 20;
        } else if (degree == 90) {
            // At 90° and −90°, half of textHW is subtracted to centre the label on the point.
            // Bands from 90 to 270 subtract the full width, so the text ends at the point.
            this.posX = posX - textHW / 2;
            this.posY = posY + radists + 30;
        } else if (degree > 90 && degree < 135) {
            this.posX = posX - radists * (float) Math.cos((float) (Math.PI * (180 - degree) / 180)) - textHW;
            this.posY = posY + radists * (float) Math.sin((float) (Math.PI * (180 - degree) / 180)) + 30;
        } else if (degree > 90 && degree < 180) {
            this.posX = posX - radists * (float) Math.cos((float) (Math.PI * (180 - degree) / 180)) - textHW - 5;
            this.posY = posY + radists * (float) Math.sin((float) (Math.PI * (180 - degree) / 180)) + 30;
        } else if (degree == 180) {
            this.posX = posX - radists - textHW - 5;
            this.posY = posY + radists * (float) Math.sin(radians) + 5;
        } else if (degree > 180 && degree < 215) {
            this.posX = posX - radists * (float) Math.cos((float) (Math.PI * (degree - 180) / 180)) - textHW - 10;
            this.posY = posY - radists * (float) Math.sin((float) (Math.PI * (degree - 180) / 180));
        } else if (degree > 180 && degree < 270) {
            this.posX = posX - radists * (float) Math.cos((float) (Math.PI * (degree - 180) / 180)) - textHW - 10;
            this.posY = posY - radists * (float) Math.sin((float) (Math.PI * (degree - 180) / 180)) - 10;
        }
    }


    public float getPosX() {
        return posX;
    }

    public float getPosY() {
        return posY;
    }
}
