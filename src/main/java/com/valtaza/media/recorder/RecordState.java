package com.valtaza.media.recorder;

public enum RecordState {
  IDLE,      //闲置状态
  REC,       //录音中
  PAUSE      //暂停
}
