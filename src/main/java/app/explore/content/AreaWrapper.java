/*
 * Mutable holder that pairs an int id with a flag and an AreaContent. The one-argument constructor
 * leaves flag false and content null.
 */
package app.explore.content;

import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

public class AreaWrapper {

  public int id;
  public boolean flag;
  public AreaContent content;

  public AreaWrapper(int id) {
    this.id = id;
  }


  public AreaWrapper(int id, boolean flag, AreaContent content) {
    this.id = id;
    this.flag = flag;
    this.content = content;
  }

}
