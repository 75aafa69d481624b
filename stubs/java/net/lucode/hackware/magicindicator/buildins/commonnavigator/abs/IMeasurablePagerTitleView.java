/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: a title
 * that can tell where its content (for example its text) lies, so an indicator can fit the content.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
