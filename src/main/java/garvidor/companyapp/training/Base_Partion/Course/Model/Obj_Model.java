package garvidor.companyapp.training.Base_Partion.Course.Model;

/**
 * PLACEHOLDER (issue 12) for issue 5's Obj_Model, with the members the motivation screens use:
 * the pack and its parent as the file rows need them. The owner's version replaces it.
 */
public class Obj_Model {
    public String title;
    public String uuid;
    public String image_path;
    public String price;

    public String get_title() {
        return title;
    }

    public void set_title(String title) {
        this.title = title;
    }

    public String get_uuid() {
        return uuid;
    }

    public void set_uuid(String uuid) {
        this.uuid = uuid;
    }

    public String get_image_path() {
        return image_path;
    }

    public void set_image_path(String image_path) {
        this.image_path = image_path;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
