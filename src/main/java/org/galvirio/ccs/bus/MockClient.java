/*
 * Prints the contents of an EncodedDataStatus to standard output in three styles. Each method
 * iterates the status itself, then every KeyData in each element's KVList. show prints each key,
 * its value and its list form. show1 prints each top-level present value with its element's
 * timestamp. show2 goes one level into each KeyData's list and prints the present values found
 * there. show1 and show2 both print through persistImmediateScalar.
 */
package org.galvirio.ccs.bus;

import java.util.List;
import java.util.Optional;

import org.galvirio.ccs.bus.messages.EncodedDataStatus;
import org.galvirio.ccs.bus.messages.KVList;
import org.galvirio.ccs.bus.messages.KeyData;

/** 
 * a mock client printing the content of EncodedDataStatus chains
 */
public class MockClient {
  
  public void show (EncodedDataStatus encodedDataStatus) {
    System.out.println("-------------------------");
    // Iterating the status yields each element of the chain, so each printed timestamp comes from
    // the element that holds the key.
    for (EncodedDataStatus dataStatus : encodedDataStatus) {
      KVList list = dataStatus.getContent();
      for (KeyData keyData : list) {
        System.out.println(dataStatus.getDataTimestamp() + " " + keyData.getKey()+": "+keyData.getValue());
        System.out.println("\t -> "+keyData.getContentAsList());
        System.out.println();
      }
    }
    System.out.println("-------------------------");
  }
  
  public void show2 (EncodedDataStatus encodedDataStatus) {
    System.out.println("BEGIN ***************");
    for (EncodedDataStatus dataStatus : encodedDataStatus) {
      KVList list = dataStatus.getContent();
      for (KeyData keyData : list) {
        // The timestamp belongs to the enclosing element, so every nested pair under one KeyData
        // is printed with the same value.
        long timeStamp = dataStatus.getDataTimestamp();
        List<KeyData> detailsList = keyData.getContentAsList();
        for (KeyData detaileddata : detailsList) {
          String key = detaileddata.getKey();
          Optional<Object> optional = detaileddata.getValue();
          // Empty Optional values are skipped and print nothing.
          if (optional.isPresent()) {
            persistImmediateScalar(timeStamp, key, optional.get());                      
          }
        }
      }
    }
    System.out.println("END *************************");
  }
  
  public void show1 (EncodedDataStatus encodedDataStatus) {
    System.out.println("BEGIN ........................");
    for (EncodedDataStatus dataStatus : encodedDataStatus) {
      KVList list = dataStatus.getContent();
      long timeStamp = dataStatus.getDataTimestamp();
      for (KeyData keyData : list) {
        String key = keyData.getKey();
        Optional<Object> optional = keyData.getValue();
        if (optional.isPresent()) {
          persistImmediateScalar(timeStamp, key, optional.get());                      
        }
      }
    }
    System.out.println("END ........................");
  }
  
  /** prints a single timestamped key/value pair
   * @param timeStamp
   * @param key
   * @param obj
   */
  public void persistImmediateScalar(long timeStamp, String key, Object obj ) {
    System.out.println("\t\t\t\t"+timeStamp+" "+key+" "+obj);
  }
}
