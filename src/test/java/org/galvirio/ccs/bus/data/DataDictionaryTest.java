/*
 * Tests DataDictionary against one fixed list of sixteen DataProviderInfo entries, which dict0
 * builds once per class and setUpClass stores in static fields shared by every test. One test
 * checks that the dictionary's provider list holds the same entries as the input, compared by full
 * path, and that walking it forward and then backward gives the same elements. The other checks
 * that each input entry can be found again by its full path. setUpClass must run before any test,
 * since both tests read the statics it fills.
 */
package org.galvirio.ccs.bus.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class DataDictionaryTest {

  /**
   * Input fixture: it is the source for the dictionary and also the expected values in both tests.
   */
  static List<DataProviderInfo> input0;
  
  static DataDictionary instance0;

  public DataDictionaryTest() {
  }
  
  @BeforeClass
  public static void setUpClass() {
    input0 = dict0();
    // The dictionary is built from the same list the tests compare against, so any entry it drops
    // or alters shows up as a mismatch.
    instance0 = new DataDictionary(input0);
  }
  
  @AfterClass
  public static void tearDownClass() {
    input0 = null;
    instance0 = null;
    System.out.println("Done testing DataDictionary");
  }

  @Test
  public void testGetDataProviderInfos() {
    System.out.println("getDataProviderInfos");
    // Keyed by full path, so two entries with the same full path would merge into one map slot;
    // the map comparison therefore checks distinct full paths only.
    Map<String, DataProviderInfo> expResult = new HashMap<>();
    input0.forEach(
            provider -> {
              expResult.put(provider.getFullPath(), provider);
            });
    Map<String, DataProviderInfo> result = new HashMap<>();
    instance0.getDataProviderInfos().forEach(
            provider -> {
              result.put(provider.getFullPath(), provider);
            });
    // Maps match
    Assert.assertEquals(expResult, result);
    
    // Check order
    int n = input0.size();
    System.out.println("List size: " + n);
    // After the forward loop drains this iterator it sits past the last element, which lets the
    // backward loop below use previous() without making a new iterator.
    ListIterator<DataProviderInfo> it = instance0.getDataProviderInfos().listIterator();
    // first check forward
    ArrayList<DataProviderInfo> forward = new ArrayList<>();
    while (it.hasNext()) {
      forward.add(it.next());
    }
    // Now backwards and compare similar elements and check the underlying map
    while (n-- > 0) {
      DataProviderInfo d = it.previous();
      Assert.assertEquals("Failure at " + n, forward.get(n), d);
      String path = d.getFullPath();
      // Removing each path means a path listed twice returns null on its second removal and fails
      // here.
      Assert.assertNotNull("Unknown path: " + path, result.remove(path));
    }
    // Make sure there was no garbage in there as well.
    Assert.assertTrue("Not all entries listed", result.isEmpty());
  }

  @Test
  public void testGetDataProviderInfoForPath() {
    System.out.println("getDataProviderInfoForPath");
    for (DataProviderInfo d : input0) {
      // Each lookup uses the same getFullPath value the input entry reports, so an entry is found
      // only if the dictionary indexes by that exact string.
      DataProviderInfo dOut = instance0.getDataProviderInfoForPath(d.getFullPath());
      Assert.assertEquals(d, dOut);
    }
  }
  
  /**
   * Entries go into a LinkedList in insertion order; each braced block scopes its own path, key
   * and att so the names can be reused.
   */
  private static List<DataProviderInfo> dict0() {
    List<DataProviderInfo> out = new LinkedList<>();
    // simple group
    {
      String path = "a0";
      String key  = "";
      Map<DataProviderInfo.Attribute, String> att = new HashMap<>();
      att.put(DataProviderInfo.Attribute.TYPE, "M");
      out.add( new DataProviderInfo(path, key, att));
    }
    // simple group
    {
      String path = "a0/a1";
      String key  = "";
      Map<DataProviderInfo.Attribute, String> att = new HashMap<>();
      att.put(DataProviderInfo.Attribute.TYPE, "M");
      out.add( new DataProviderInfo(path, key, att));
    }
    // simple group
    {
      String path = "a0/b1";
      String key  = "";
      Map<DataProviderInfo.Attribute, String> att = new HashMap<>();
      att.put(DataProviderInfo.Attribute.TYPE, "M");
      out.add( new DataProviderInfo(path, key, att));
    }
    // simple group
    {
      String path = "a0/c1";
      String key  = "";
      Map<DataProviderInfo.Attribute, String> att = new HashMap<>();
      att.put(DataProviderInfo.Attribute.TYPE, "M");
      att.put(DataProviderInfo.Attribute.DESCRIPTION, "L");
      out.add( new DataProviderInfo(path, key, att));
    }
    // Now for keyed entries
    // Keyed
    {
      // In these keyed entries the key matches the last path segment, e.g. "b0/b1" gets key "b1".
      String path = "b0/b1";
      String key  = "b1";
      Map<DataProviderInfo.Attribute, String> att = new HashMap<>();
      att.put(DataProviderInfo.Attribute.TYPE, "M");
      out.add( new DataProviderInfo(path, key, att));
    }
    // Keyed
    {
      String path = "b0/b2";
      String key  = "b2";
      Map<DataProviderInfo.Attribute, String> att = new HashMap<>();
      att.put(DataProviderInfo.Attribute.TYPE, "M");
      out.add( new DataProviderInfo(path, key, att));
    }
    // "b0/b1/b3/a4" -> "" and -> null
    {
      String path = "b0/b1/b3/a4";
      String key  = "";
      // A null attribute map is passed as-is, so the constructor and the equality checks above run
      // for an entry with no attributes.
      Map<DataProviderInfo.Attribute, String> att = null;
      out.add( new DataProviderInfo(path, key, att));
    }
    // "b0/b1/b3/b4" -> "" and -> null
    {
      String path = "b0/b1/b3/b4";
      String key  = "";
      Map<DataProviderInfo.Attribute, String> att = null;
      out.add( new DataProviderInfo(path, key, att));
    }
    // "b0/b2/b3/a4" -> "" and -> null
    {
      String path = "b0/b2/b3/a4";
      String key  = "";
      Map<DataProviderInfo.Attribute, String> att = null;
      out.add( new DataProviderInfo(path, key, att));
    }
    // "b0/b2/b3/b4" -> "" and -> null
    {
      String path = "b0/b2/b3/b4";
      String key  = "";
      Map<DataProviderInfo.Attribute, String> att = null;
      out.add( new DataProviderInfo(path, key, att));
    }
    // simple attribute
    {
      String path = "d0/d1";
      String key  = "";
      Map<DataProviderInfo.Attribute, String> att = new HashMap<>();
      att.put(DataProviderInfo.Attribute.TYPE, "M");
      att.put(DataProviderInfo.Attribute.DESCRIPTION, "Desc main");
      att.put(DataProviderInfo.Attribute.UNITS, "inch");
      out.add( new DataProviderInfo(path, key, att));
    }
    // simple attribute
    {
      String path = "d0/d1";
      // Same path as the entry before it but a different key, so three entries share "d0/d1" and
      // are told apart only by key.
      String key  = "limitHigh";
      Map<DataProviderInfo.Attribute, String> att = new HashMap<>();
      att.put(DataProviderInfo.Attribute.TYPE, "C");
      att.put(DataProviderInfo.Attribute.UNITS, "inch");
      out.add( new DataProviderInfo(path, key, att));
    }
    // simple attribute
    {
      String path = "d0/d1";
      String key  = "limitLow";
      Map<DataProviderInfo.Attribute, String> att = new HashMap<>();
      att.put(DataProviderInfo.Attribute.TYPE, "C");
      att.put(DataProviderInfo.Attribute.UNITS, "inch");
      out.add( new DataProviderInfo(path, key, att));
    }
    // simple attribute
    {
      String path = "d0/d2";
      String key  = "";
      Map<DataProviderInfo.Attribute, String> att = new HashMap<>();
      att.put(DataProviderInfo.Attribute.TYPE, "M");
      att.put(DataProviderInfo.Attribute.DESCRIPTION, "Desc main");
      att.put(DataProviderInfo.Attribute.UNITS, "inch");
      out.add( new DataProviderInfo(path, key, att));
    }
    // simple attribute
    {
      String path = "d0/d2";
      String key  = "limitHigh";
      Map<DataProviderInfo.Attribute, String> att = new HashMap<>();
      att.put(DataProviderInfo.Attribute.TYPE, "C");
      att.put(DataProviderInfo.Attribute.UNITS, "inch");
      out.add( new DataProviderInfo(path, key, att));
    }
    // simple attribute
    {
      String path = "d0/d2";
      String key  = "limitLow";
      Map<DataProviderInfo.Attribute, String> att = new HashMap<>();
      att.put(DataProviderInfo.Attribute.TYPE, "C");
      att.put(DataProviderInfo.Attribute.UNITS, "inch");
      out.add( new DataProviderInfo(path, key, att));
    }
    // The caller gets the list itself, so the fixture and the dictionary built from it share this
    // list.
    return out;
  }
}
