/*
 * Declares no members of its own; everything comes from IHomeView.
 */
package com.cydarel.parkclient.navmenu.view;

public interface IRecordView extends IHomeView {
}
