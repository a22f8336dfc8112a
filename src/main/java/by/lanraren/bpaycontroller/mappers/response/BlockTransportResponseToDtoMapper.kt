/*
 * Converts a block-transport response into its data object, defaulting missing times to empty
 * strings, ids and code to 0 and coordinates to 0f.
 */
package by.lanraren.bpaycontroller.mappers.response

import by.lanraren.bpaycontroller.data.transport.BlockTransportDto
import by.lanraren.bpaycontroller.mappers.Mapper
import by.lanraren.bpaycontroller.network.response.transport.BlockTransportResponse

class BlockTransportResponseToDtoMapper : Mapper<BlockTransportResponse, BlockTransportDto> {

    override fun map(from: BlockTransportResponse): BlockTransportDto {
        // Arguments are positional and interleave times and coordinates, so their order must
        // follow BlockTransportDto's constructor.
        return BlockTransportDto(
            from.dateTimeFrom ?: "",
            from.vehicleId ?: 0,
            from.latitude ?: 0f,
            from.dateTimeTo ?: "",
            from.longitude ?: 0f,
            from.validationCode ?: 0
        )
    }

}
