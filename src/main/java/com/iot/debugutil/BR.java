/*
 * Integer ids for the bindable property names, one constant per name, that bindings use to say
 * which property changed; the ids run without gaps from 0 to 40, and the names after _all follow
 * alphabetical order.
 */
package com.iot.debugutil;

public class BR {
  /**
   * _all at 0 stands for every property at once, so a change notified with it refreshes every
   * bound expression rather than one.
   */
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int branch = 2;

  public static final int btBean = 3;

  public static final int btName = 4;

  public static final int btnMessage = 5;

  public static final int connect = 6;

  public static final int cpicValue = 7;

  public static final int current = 8;

  public static final int direct = 9;

  public static final int display = 10;

  public static final int displayFloor = 11;

  public static final int doorState = 12;

  public static final int doorWidth = 13;

  public static final int eleState = 14;

  public static final int enable = 15;

  public static final int endTime = 16;

  public static final int expand = 17;

  public static final int floorCount = 18;

  public static final int front = 19;

  public static final int frontDoor = 20;

  public static final int highStr = 21;

  public static final int inspect = 22;

  public static final int inspectDn = 23;

  public static final int inspectUp = 24;

  public static final int io_checked = 25;

  public static final int level = 26;

  public static final int load = 27;

  public static final int machineRoom = 28;

  public static final int phone = 29;

  public static final int portInfo = 30;

  public static final int propertyValue = 31;

  public static final int quantityStr = 32;

  public static final int realValue = 33;

  public static final int rear = 34;

  public static final int rearDoor = 35;

  public static final int speed = 36;

  public static final int startTime = 37;

  public static final int state = 38;

  public static final int stop = 39;

  /**
   * voltage holds the highest id, 40.
   */
  public static final int voltage = 40;
}
