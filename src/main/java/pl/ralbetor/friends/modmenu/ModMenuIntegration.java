/*
 * Hands Mod Menu a factory so that its config button opens the screen built by ClothUtils.
 */
package pl.ralbetor.friends.modmenu;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import pl.ralbetor.friends.cloth.ClothUtils;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ClothUtils::buildScreen;
    }
}
